/*
 * A class with no fields and no methods.
 */
package com.fentera.data;

public class ScenceInfo
{
}
