/*
 * Declares an empty public class in the same package.
 */
package com.norrovan.tplus;

public class p {
}
