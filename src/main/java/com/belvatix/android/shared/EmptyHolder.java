/*
 * A final class with no fields, methods or declared constructors.
 */
package com.belvatix.android.shared;

public final class EmptyHolder
{
}
