// Stand-in for Facebook Audience Network's internal ad request listener (renamed).
package com.facebook.ads.loader.server;

import com.facebook.ads.loader.LoadError;

public interface RequestListener {

    void onResponse(AdResponse response);

    void onError(LoadError error);
}
