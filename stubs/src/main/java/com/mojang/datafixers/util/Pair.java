// Stand-in for DataFixerUpper (not the real class): only what The After calls.
package com.mojang.datafixers.util;

public class Pair<F, S> {
	private final F first;

	public Pair(F first, S second) {
		this.first = first;
	}

	public F getFirst() {
		return first;
	}
}
