/*
 * Tests MyClass by feeding its console answers through System.in and checking the dimens.xml it
 * leaves in a temporary folder. setUp saves stdin, the user.dir property and the default locale,
 * then points user.dir at the folder root, where the tests look for output. tearDown restores all
 * three, so later tests see the original process state. Each test calls answer before main,
 * because main reads from whichever stream is installed at that moment.
 */
package com.kotlin.runjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.InputMismatchException;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyClassTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private InputStream savedIn;
    private String savedDir;
    private Locale savedLocale;

    @Before
    public void setUp() {
        savedIn = System.in;
        savedDir = System.getProperty("user.dir");
        savedLocale = Locale.getDefault();
        // This must run before main, since dimens.xml is expected in the folder root.
        System.setProperty("user.dir", folder.getRoot().getAbsolutePath());
    }

    @After
    public void tearDown() {
        System.setIn(savedIn);
        System.setProperty("user.dir", savedDir);
        Locale.setDefault(savedLocale);
    }

    private static void answer(String input) {
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void writesOneDimenPerDpAcrossZero() throws Exception {
        // The answers -2, 3 and 320 give one entry per whole number from -2 through 3, six in all,
        // each worth half its number in dp.
        answer("-2\n3\n320\n");
        // A locale whose decimal mark is a comma must still write "0.50".
        Locale.setDefault(Locale.GERMANY);

        MyClass.main(new String[0]);

        // Negative numbers get a leading underscore instead of a minus sign, as in _dimen_2 for
        // -2.
        String expected = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<resources>\n"
                + "<dimen name=\"_dimen_2\">-1.00dp</dimen>\n"
                + "<dimen name=\"_dimen_1\">-0.50dp</dimen>\n"
                + "<dimen name=\"dimen_0\">0.00dp</dimen>\n"
                + "<dimen name=\"dimen_1\">0.50dp</dimen>\n"
                + "<dimen name=\"dimen_2\">1.00dp</dimen>\n"
                + "<dimen name=\"dimen_3\">1.50dp</dimen>\n"
                + "</resources>" + System.lineSeparator();
        File written = new File(folder.getRoot(), "dimens.xml");
        assertEquals(expected, new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void nonNumberAnswerThrowsAndWritesNothing() {
        // The second answer is not a number, so reading fails after only the first answer has been
        // taken.
        answer("-2\nthree\n320\n");

        try {
            MyClass.main(new String[0]);
            fail("a non-number answer should throw");
        } catch (InputMismatchException expected) {
            // nextInt refuses the answer before anything is written
        }
        assertFalse(new File(folder.getRoot(), "dimens.xml").exists());
    }

    @Test
    public void writeFileIntoMissingFolderDoesNotThrowAndCreatesNothing() {
        File missing = new File(folder.getRoot(), "missing");

        // The test expects writeFile to return normally and not to create the absent parent
        // folder.
        MyClass.writeFile(new File(missing, "dimens.xml").getPath(), "text");

        assertFalse(missing.exists());
    }
}
