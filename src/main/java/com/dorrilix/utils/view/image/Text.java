package com.dorrilix.utils.view.image;

/**
 * A public class with no fields, constructors or methods of its own.
 */
public class Text {
}
