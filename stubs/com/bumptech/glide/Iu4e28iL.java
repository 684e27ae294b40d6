// Stand-in for Glide's Priority under the name the app's code calls.
package com.bumptech.glide;

public final class Iu4e28iL {
    public static final Priority HIGH = Priority.HIGH;
}
