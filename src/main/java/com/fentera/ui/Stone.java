/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.fentera.ui;

public class Stone{
}
