package com.selsatec.client;

class UnityUrlListener implements UrlListener {
    @Override
    public void onSuccess(int id, String url) {
        Unity.sendMessage("onCacheUrlResult", id + "|0|" + url);
    }

    @Override
    public void onFailure(int id) {
        Unity.sendMessage("onCacheUrlResult", id + "|1");
    }
}
