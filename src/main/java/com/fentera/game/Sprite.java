/*
 * Declares an empty class with no fields or methods.
 */
package com.fentera.game;

public class Sprite {
}
