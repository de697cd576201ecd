package com.brilavia.abase;

public final class R {
	private R() {}
}
