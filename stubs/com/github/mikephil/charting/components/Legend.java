// Stand-in for MPAndroidChart's Legend (not served): the data sets' colours and labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
