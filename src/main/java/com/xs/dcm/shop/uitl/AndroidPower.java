/*
 * Declares an empty public class with no fields or methods.
 */
package com.xs.dcm.shop.uitl;

public class AndroidPower {
}
