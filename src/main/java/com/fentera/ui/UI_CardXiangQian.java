/*
 * Declares an empty Module subclass that adds no members of its own.
 */
package com.fentera.ui;

public class UI_CardXiangQian extends com.fentera.GameEngine.Module {

}
