package com.example.xiala;

public final class R$menu {
		public static final int main=0x7f0f0001;
}
