/*
 * Declares an empty public class with no fields or methods.
 */
package com.fentera.ui;

public class PetSkill {
}
