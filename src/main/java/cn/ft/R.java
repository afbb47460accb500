package cn.ft;

public final class R {
}
