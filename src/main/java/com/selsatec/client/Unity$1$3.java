package com.selsatec.client;

class Unity$1$3 implements UrlListener {
    final Unity$1 owner;

    Unity$1$3(Unity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int id, String url) {
        Unity.sendMessage("onCacheUrlResult", id + "|0|" + url);
    }

    @Override
    public void onFailure(int id) {
        Unity.sendMessage("onCacheUrlResult", new StringBuilder().append(id).append("|1").toString());
    }
}
