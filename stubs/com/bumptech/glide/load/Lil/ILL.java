// Stand-in for Glide's DiskCacheStrategy under the name the app's code calls.
package com.bumptech.glide.load.Lil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ILL {
    public static final DiskCacheStrategy IL1Iii = DiskCacheStrategy.ALL;
}
