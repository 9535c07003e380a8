package com.selsatec.client;

public final class BuildConfig {
}
