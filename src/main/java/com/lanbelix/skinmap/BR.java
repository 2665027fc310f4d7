/*
 * Binding variable ids that the mapper's lookup turns back into names.
 */
package com.lanbelix.skinmap;

public class BR {
    public static final int _all = 0;
    public static final int entity = 1;
    public static final int viewmodel = 2;
}
