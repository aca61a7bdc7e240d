/*
 * Declares an empty class with no fields or methods.
 */
package com.xs.dcm.shop.ui.fragment;

public class Test
{
}
