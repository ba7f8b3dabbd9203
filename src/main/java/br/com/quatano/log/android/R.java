package br.com.quatano.log.android;

public final class R {
}
