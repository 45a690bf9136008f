/*
 * Declares a UI class that has no fields or methods.
 */
package com.fentera.ui;

public class UI_KaiXinTaoBao
{
}
