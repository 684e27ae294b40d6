// Stand-in for Glide's RoundedCorners under the name the app's code calls; it holds the real one.
package com.bumptech.glide.load.llu4e28L1ii.Iu4e28L;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class u4e28u4e28u4e281u4e28 {
    public final RoundedCorners roundedCorners;

    public u4e28u4e28u4e281u4e28(int radius) {
        roundedCorners = new RoundedCorners(radius);
    }
}
