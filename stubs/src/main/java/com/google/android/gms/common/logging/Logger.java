package com.google.android.gms.common.logging;

/** Stand-in for the GMS tagged logger (the sign-in code only holds a reference to it). */
public class Logger {
}
