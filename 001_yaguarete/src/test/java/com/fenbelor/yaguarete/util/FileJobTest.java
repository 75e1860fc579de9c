/*
 * Runs the file helpers end to end on in-memory data: zipping uploads into base64 and the checks
 * that refuse uploads, type detection, MIME-style base64, Excel to CSV, classpath lookup and
 * sending a file to the client. The file helper wraps bytes as uploads, workbook writes test
 * workbooks, and csv reads back the temporary file that excelToCsv returns.
 */
package com.fenbelor.yaguarete.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenbelor.yaguarete.exceptions.ValidationException;
import com.fenbelor.yaguarete.util.file.EContentType;
import com.fenbelor.yaguarete.util.file.FileUtils;
import com.fenbelor.yaguarete.util.http.HttpUtil;
import com.fenbelor.yaguarete.util.resource.ResourceRetriever;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.multipart.MultipartFile;

/**
 * Type and size checks, zip, base64, Excel to CSV, resources and file download.
 */
public class FileJobTest {

    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes();
    private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R' };

    /**
     * No content type is given, so any type check on these uploads has to rely on the name or the
     * bytes.
     */
    private static MultipartFile file(String name, byte[] data) {
        return new MockMultipartFile("file", name, null, data);
    }

    /**
     * Adds the sheets uno and dos, each with one row holding the sheet name and 2.5, so the CSV
     * test can tell which sheets were written.
     */
    private static byte[] workbook(Workbook wb) throws IOException {
        for (String name : new String[] { "uno", "dos" }) {
            Row row = wb.createSheet(name).createRow(0);
            row.createCell(0).setCellValue(name);
            row.createCell(1).setCellValue(2.5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        return out.toByteArray();
    }

    private static String csv(String name, byte[] data) throws Exception {
        return new String(Files.readAllBytes(FileUtils.excelToCsv(file(name, data)).toPath()));
    }

    @Test
    public void zipsTwoUploadsIntoBase64() throws Exception {
        // The first argument is the size limit, as a string; both uploads, of 15 and 16 bytes,
        // pass under 1024.
        String zip = FileUtils.generateZipFromFiles("1024", file("a.pdf", PDF), file("b.png", PNG));
        try (ZipInputStream in = new ZipInputStream(FileUtils.decodeFromBase64(zip))) {
            assertEquals("a.pdf", in.getNextEntry().getName());
            assertArrayEquals(PDF, in.readAllBytes());
            assertEquals("b.png", in.getNextEntry().getName());
            assertArrayEquals(PNG, in.readAllBytes());
            assertNull(in.getNextEntry());
        }
    }

    @Test
    public void zipRejectsMissingWrongTypeTooBigAndRepeatedFiles() throws Exception {
        // Case by case: a null upload, a .txt file, and the 15-byte PDF against the limit 10. Each
        // message is matched with contains, so the cases and the messages must stay aligned by
        // index.
        MultipartFile[][] cases = { { null }, { file("a.txt", "hola".getBytes()) }, { file("a.pdf", PDF) } };
        String[] messages = { "Archivo adjunto es requerido", "El formato del archivo", "(0 kb)" };
        for (int i = 0; i < cases.length; i++) {
            try {
                FileUtils.generateZipFromFiles("10", cases[i]);
                fail(messages[i]);
            } catch (ValidationException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(messages[i]));
            }
        }
        try {
            // With a null limit and two uploads of the same name, the test expects the zip
            // writer's ZipException for the repeated entry, not a ValidationException.
            FileUtils.generateZipFromFiles(null, file("a.pdf", PDF), file("a.pdf", PDF));
            fail();
        } catch (ZipException expected) {
        }
    }

    @Test
    public void typeCheckAndDetection() throws Exception {
        // The upload is accepted as one of the listed types even though its name, x, has no
        // extension.
        FileUtils.validateFileTypeAllowed(file("x", PNG), EContentType.PDF, EContentType.PNG);
        try {
            // With no allowed types given, the stream overload rejects even the PDF.
            FileUtils.validateFileTypeAllowed(new ByteArrayInputStream(PDF));
            fail();
        } catch (ValidationException expected) {
        }
        assertEquals("application/pdf", FileUtils.getContentType(PDF).toString());
        assertEquals(EContentType.OTHER, EContentType.fromString("text/plain"));
        // A size equal to the limit passes, so the limit is inclusive.
        FileUtils.validateFileSize(file("a.pdf", PDF), (long) PDF.length);
    }

    @Test
    public void base64BothWays() throws Exception {
        byte[] data = new byte[100];
        String encoded = FileUtils.encodeToBase64(new ByteArrayInputStream(data));
        // 100 bytes encode to 136 characters, and the first CRLF sits at index 76. Once the breaks
        // are removed, the text equals plain Base64.
        assertEquals(76, encoded.indexOf("\r\n"));
        assertEquals(Base64.getEncoder().encodeToString(data), encoded.replace("\r\n", ""));
        assertArrayEquals(data, FileUtils.decodeFromBase64(encoded).readAllBytes());
    }

    @Test
    public void excelToCsvWritesTheFirstXlsSheetAndEveryXlsxSheet() throws Exception {
        // The XLS path writes only the first sheet, labelled [1], while the XLSX path writes both
        // sheets, labelled by index. Each block starts with an empty line.
        assertEquals("\nuno [1]:\n\"uno\",2.5\n", csv("a.xls", workbook(new HSSFWorkbook())));
        assertEquals("\nuno [index=0]:\n\"uno\",2.5\n\ndos [index=1]:\n\"dos\",2.5\n", csv("a.xlsx", workbook(new XSSFWorkbook())));
        // A PDF yields an empty CSV rather than an error.
        assertEquals("", csv("a.pdf", PDF));
        try {
            csv("a.xlsx", "PK\3\4".getBytes());
            fail();
        } catch (ValidationException expected) {
        }
        try {
            csv("a.xls", new byte[] { (byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1 });
            fail();
        } catch (IOException expected) {
            // the XLS branch turns only FileNotFoundException into a ValidationException
        }
    }

    @Test
    public void resourcesNeedTheLoaderAndJoinPathAndName() throws Exception {
        ResourceRetriever retriever = new ResourceRetriever();
        // getResource is static, so the loader set through this instance serves every later call.
        // With no loader set, the lookup throws.
        retriever.setResourceLoader(null);
        try {
            ResourceRetriever.getResource("a.xml");
            fail();
        } catch (Exception expected) {
        }
        retriever.setResourceLoader(new DefaultResourceLoader());
        assertTrue(ResourceRetriever.getResource("com/fenbelor/yaguarete/util", "CardsHelper.class").exists());
        assertTrue(ResourceRetriever.getResource("com/fenbelor/yaguarete/util/", "CardsHelper.class").exists());
        // A bare name is looked up from the classpath root, and this class file is not there.
        assertFalse(ResourceRetriever.getResource("CardsHelper.class").exists());
        assertTrue(ResourceRetriever.getResource("classpath:test-errors-catalog.xml").exists());
        String catalog = new String(ResourceRetriever.getResourceAsStream("test-errors-catalog.xml").readAllBytes());
        assertEquals(catalog, new String(FileUtils.decodeFromBase64(FileUtils.readResourceAsBase64("", "test-errors-catalog.xml")).readAllBytes()));
    }

    @Test
    public void sendsTheDecodedFileAsAttachment() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // The body goes in as base64 and is expected back decoded, as an attachment, with the
        // response committed.
        HttpUtil.sendFileToClient(response, "application/pdf", "extracto.pdf", Base64.getEncoder().encodeToString(PDF));
        assertEquals("application/pdf", response.getContentType());
        assertEquals("attachment; filename=\"extracto.pdf\"", response.getHeader("Content-Disposition"));
        assertArrayEquals(PDF, response.getContentAsByteArray());
        assertTrue(response.isCommitted());
    }
}
