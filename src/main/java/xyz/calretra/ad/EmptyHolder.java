/*
 * An empty package-private class with no fields or methods.
 */
package xyz.calretra.ad;

class EmptyHolder {
}
