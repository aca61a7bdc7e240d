package com.dorrilix.utils.view.scorllview;

/**
 * Direction of a scroll: UP when the content moves up (scrollY grows), DOWN when it moves down,
 * STOP when it did not move.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
