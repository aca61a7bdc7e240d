/*
 * Maps elapsed time t over duration d onto four shrinking parabolic arcs, so the value moves from
 * b to b + c and settles there like a ball bouncing to rest.
 */
package com.dorrilix.utils.view.edit;

/**
 * Easing equation function for a bounce (exponentially decaying parabolic
 * bounce) easing out: decelerating from zero velocity.
 * 
 */
public class BounceEaseOut extends BaseEasingMethod {

	public BounceEaseOut(float duration) {
		super(duration);
	}

	@Override
	public Float calculate(float t, float b, float c, float d) {
        // t becomes a 0..1 fraction; in each shifted branch postFix and t hold the same value, so
        // postFix * t is a square. For example, t = d gives 7.5625 * (1/22)² + 0.984375 = 1 and
        // returns c + b.
        if ((t /= d) < (1 / 2.75f)) {
            return c * (7.5625f * t * t) + b;
        } else if (t < (2 / 2.75f)) {
            float postFix = t -= (1.5f / 2.75f);
            return c * (7.5625f * (postFix) * t + .75f) + b;
        } else if (t < (2.5 / 2.75)) {
            float postFix = t -= (2.25f / 2.75f);
            return c * (7.5625f * (postFix) * t + .9375f) + b;
        } else {
            float postFix = t -= (2.625f / 2.75f);
            return c * (7.5625f * (postFix) * t + .984375f) + b;			
		}
	}
}
