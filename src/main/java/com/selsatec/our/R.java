package com.selsatec.our;

public final class R {

}
