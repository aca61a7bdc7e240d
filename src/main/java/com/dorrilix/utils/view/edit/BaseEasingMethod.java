package com.dorrilix.utils.view.edit;

import com.nineoldandroids.animation.TypeEvaluator;

/**
 * Base of the easing equations: an evaluator that maps an animation's fraction through
 * calculate(t, b, c, d), t the time, b the start value, c the change and d the duration.
 */
public abstract class BaseEasingMethod implements TypeEvaluator<Number> {

    protected float mDuration;

    public BaseEasingMethod(float duration) {
        mDuration = duration;
    }

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        float b = startValue.floatValue();
        return calculate(mDuration * fraction, b, endValue.floatValue() - b, mDuration);
    }

    public abstract Float calculate(float t, float b, float c, float d);
}
