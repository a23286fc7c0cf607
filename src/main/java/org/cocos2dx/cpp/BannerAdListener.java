/*
 * Ad listener tied to an AdManager. Its d override adds madView to the rl layout at wrap-content
 * size, but only while rl has no children, so repeated calls never add it twice. It then
 * invalidates rl. The a(int) override only defers to the superclass.
 */
package org.cocos2dx.cpp;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final  AdManager adManager;

    BannerAdListener(AdManager adManager){
        this.adManager = adManager;
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
    }

    @Override
    public void d() {
        super.d();

        if(adManager.rl.getChildCount()==0)
            adManager.rl.addView(adManager.madView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        adManager.rl.invalidate();
    }
}
