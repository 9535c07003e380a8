package com.norvomex.news;

public final class R {
}
