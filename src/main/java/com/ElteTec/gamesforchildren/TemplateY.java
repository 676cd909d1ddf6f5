/*
 * Declares an empty class with no fields or methods.
 */
package com.ElteTec.gamesforchildren;

public class TemplateY {
}
