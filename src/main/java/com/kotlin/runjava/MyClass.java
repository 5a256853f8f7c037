/*
 * Reads a dp range and a device density from standard input, then writes an Android-style
 * resources XML file named dimens.xml to the working directory. Each whole dp value in the range
 * gets one dimen entry. The entry's value is that dp scaled by 160 divided by the device density.
 * main builds the whole document in memory and then passes it to writeFile in a single call.
 */
package com.kotlin.runjava;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Scanner;

//根据dp范围以及设备的密度，输出所有的dimen键值对
public class MyClass {

    public static void main(String[] args) {
        StringBuilder dimensXml = new StringBuilder();

        //基准dpi
        int baseDensity = 160;
        //设备的dpi
        int targetDensity = 0;

        //dp值范围（可以是负数）
        int minDimens = 0;
        int maxDimens = 0;

        Scanner scanner = new Scanner(System.in);

        System.out.println("请输入dp范围的最小值（可以是负数）：");
        minDimens = scanner.nextInt();

        System.out.println("请输入dp范围的最大值：");
        maxDimens = scanner.nextInt();

        System.out.println("请输入设备的密度：");
        targetDensity = scanner.nextInt();

        System.out.println(" ");
        System.out.println("请输入设备的密度：" + targetDensity);

        // Closing the Scanner also closes System.in, so no later input can be read.
        scanner.close();


        String xmlStart = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + "<resources>\n";
        // If the minimum is greater than the maximum, the loop below never runs and the file holds
        // an empty resources element.
        dimensXml.append(xmlStart);

        //生成所有的dimen，每个dimen一行
        for (int i = minDimens; i <= maxDimens; i++) {
            // A negative value is named by its absolute value with a leading underscore. Its
            // magnitude is formatted and then "-" is prepended. For example, density 320 and i =
            // -8 give 8 / 2.0 = 4, which produces _dimen_8 with value -4.00dp.
            if (i < 0) {
                String start = "<dimen name=\"_dimen_" + (-i) + "\">";
                String end = "dp</dimen>";
                double v = -i / (targetDensity / (double) baseDensity);
                // Locale.ROOT keeps the decimal separator as '.' whatever the default locale is,
                // and the pattern always yields two decimals.
                DecimalFormat df = new DecimalFormat("0.00",
                        DecimalFormatSymbols.getInstance(Locale.ROOT));
                dimensXml.append(start).append("-" + df.format(v)).append(end).append("\n");
            } else {
                String start = "<dimen name=\"dimen_" + i + "\">";
                String end = "dp</dimen>";
                // For example, density 480 and i = 10 give 10 / 3.0 = 3.333…, written as 3.33dp.
                double v = i / (targetDensity / (double) baseDensity);
                DecimalFormat df = new DecimalFormat("0.00",
                        DecimalFormatSymbols.getInstance(Locale.ROOT));
                dimensXml.append(start).append(df.format(v)).append(end).append("\n");
            }


        }

        dimensXml.append("</resources>");

        String currentDir = System.getProperty("user.dir");
        // The path uses the platform's separator and is printed before the write succeeds.
        String dimensFile = currentDir + File.separator + "dimens.xml";
        System.out.println("dimens 文件已经输出到：" + dimensFile);

        writeFile(dimensFile, dimensXml.toString());
    }


    public static void writeFile(String file, String text) {

        PrintWriter out = null;
        try {
            // FileWriter replaces any existing file at this path.
            out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            out.println(text);
        } catch (IOException e) {
            // A failure is only printed, and the method returns normally.
            e.printStackTrace();
        }
        // out stays null only when opening the file threw.
        if (out != null) {
            out.close();
        }
    }
}
