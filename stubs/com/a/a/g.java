// Stand-in for the colour picker library's listener of a colour being selected.
package com.a.a;

public interface g
{
	void a(int value);
}
