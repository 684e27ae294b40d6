// Stand-in for Glide's entry point under the name the app's code calls; each call goes to the real Glide.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public class ILil_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private ILil_2(RequestManager manager) {
        this.manager = manager;
    }

    public static ILil_2 iIi1(Context context) {
        return new ILil_2(Glide.with(context));
    }

    public static ILil_2 iIlLiL(View view) {
        return new ILil_2(Glide.with(view));
    }

    public ILil_2 ll丨L1ii(String url) {
        request = manager.load(url);
        return this;
    }

    public ILil_2 ILL丨Ii(Priority priority) {
        request = request.priority(priority);
        return this;
    }

    public ILil_2 l丨Li1LL(DiskCacheStrategy strategy) {
        request = request.diskCacheStrategy(strategy);
        return this;
    }

    public ILil_2 IL1Iii(BaseRequestOptions<?> options) {
        request = request.apply(options);
        return this;
    }

    public void i丨1I1I1l(ImageView view) {
        request.into(view);
    }
}
