/*
 * A public class with no fields, constructors or methods of its own.
 */
package com.dorrilix.utils.dialog;

public class Dialog {

}
