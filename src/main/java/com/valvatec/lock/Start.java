package com.valvatec.lock;

import android.content.Context;

import com.selsatec.client.SelsaTec;

public class Start {

	static void init(Context context) {
		SelsaTec.onCreate(context);
	}
}
