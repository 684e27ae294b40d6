// Stand-in for Glide's RequestOptions under the name the app's code calls; each call goes to the real Glide.
package com.bumptech.glide.LlLI1;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.llu4e28L1ii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.bumptech.glide.request.BaseRequestOptions;

public class iIu4e28LLL1 extends BaseRequestOptions<iIu4e28LLL1> {

    public static iIu4e28LLL1 lL(u4e28u4e28u4e281u4e28 transformation) {
        return new iIu4e28LLL1().transform(transformation.roundedCorners);
    }

    public iIu4e28LLL1 I1I() {
        return diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public iIu4e28LLL1 I1L丨11L(int resourceId) {
        return placeholder(resourceId);
    }

    public iIu4e28LLL1 I丨iL(int resourceId) {
        return error(resourceId);
    }

    public iIu4e28LLL1 ILL丨Ii(Priority priority) {
        return priority(priority);
    }

    public iIu4e28LLL1 l丨Li1LL(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }
}
