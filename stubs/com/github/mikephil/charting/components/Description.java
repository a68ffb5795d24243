// Stand-in for MPAndroidChart's Description (not served): the project only turns it off, and sets no text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
