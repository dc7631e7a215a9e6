// Stand-in for the Tapstream SDK's Config (see README).
package com.b.a;

public class a {
}
