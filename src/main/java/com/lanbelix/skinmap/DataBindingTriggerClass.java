/*
 * An empty public class, with no fields, methods or state.
 */
package com.lanbelix.skinmap;

public class DataBindingTriggerClass {
}
