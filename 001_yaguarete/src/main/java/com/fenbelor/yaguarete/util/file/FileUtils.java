/*
 * Checks, converts and packages uploaded or stored files: content types are detected with Tika,
 * content is turned into Base64 text and back, spreadsheets become temporary CSV files, and
 * uploads are bundled into a Base64-encoded ZIP. generateZipFromFiles runs each upload through the
 * type and size checks before zipping it. excelToCsv uses getFileMediaType to pick the XLS or XLSX
 * converter. Every method is static, and the logger is the only shared state.
 */
package com.fenbelor.yaguarete.util.file;

import com.fenbelor.yaguarete.exceptions.ValidationException;
import com.fenbelor.yaguarete.util.file.converters.XLS2CSV;
import com.fenbelor.yaguarete.util.file.converters.XLSX2CSV;
import com.fenbelor.yaguarete.util.resource.ResourceRetriever;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.binary.Base64InputStream;
import org.apache.commons.io.IOUtils;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.tika.detect.DefaultDetector;
import org.apache.tika.detect.Detector;
import org.apache.tika.io.TikaInputStream;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FileUtils {

	public static Logger logger = LoggerFactory.getLogger(FileUtils.class);
	
	/**
	 * Opens the named resource and returns its whole content as Base64 text; the
	 * try-with-resources closes the stream once encoding has read it to the end.
	 */
	public static String readResourceAsBase64(String path, String filename) throws IOException, Exception {
		try (InputStream inputStream = ResourceRetriever.getResourceAsStream(path, filename)) {
			return encodeToBase64( inputStream );
		}
	}

	/**
	 * Base64InputStream with encoding switched on gives text broken into 76-character lines, so a
	 * 100-byte input gives 136 characters, split into lines of 76 and 60.
	 */
	public static String encodeToBase64(InputStream inputStream) throws IOException {
		InputStream encodedInputStream = new Base64InputStream(inputStream, true);
		return IOUtils.toString(encodedInputStream, StandardCharsets.UTF_8);
	}

	/**
	 * The MIME decoder skips line separators, so it accepts the chunked output of encodeToBase64
	 * as well as unbroken Base64.
	 */
	public static InputStream decodeFromBase64(String base64Data) {
    	return new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64Data));
	}

	public static MediaType getFileMediaType(MultipartFile file) throws IOException {
		// Tika reads the upload through a temp file; the upload's own name is the resource name, since
		// tika-core alone tells XLS/XLSX apart from other Office files only by the extension.
		File tmpFile = File.createTempFile("tmpValidFile", ".temp");
		Path path = tmpFile.toPath();
		try (InputStream in = file.getInputStream()) {
			Files.copy(in, path, StandardCopyOption.REPLACE_EXISTING);
		}
		// Detection runs on the temp copy rather than on the upload stream, and the temp file is
		// deleted only after its stream is closed.
		TikaInputStream input = TikaInputStream.get(path);
		Metadata meta = new Metadata();
		meta.add("resourceName", file.getOriginalFilename());
		Detector detector = new DefaultDetector(MimeTypes.getDefaultMimeTypes());
		MediaType contentType = detector.detect(input, meta);
		input.close();
		tmpFile.delete();
		return contentType;
	}
	
	/**
	 * Detects the type from content alone, with no file name; any failure is logged and returns
	 * null, so callers must check the result before using it.
	 */
	public static MediaType getContentType(byte[] file) throws IOException  {	
		TikaInputStream input = null;		
		try{
			input = TikaInputStream.get(file);
			Metadata meta = new Metadata();
			Detector detector = new DefaultDetector(MimeTypes.getDefaultMimeTypes());
			MediaType contentType = detector.detect(input, meta);
			return contentType;
		}catch(Exception e){
			logger.error("Error", e);
			return null;
		}finally {
			try {
				if(input!=null) {
					input.close();
				}
			}catch(Exception e) {
				//Ignore				
			}		
		}
	}
	
	/**
	 * Valida el tipo de contenido del archivo
	 * @param file
	 * @param allowedContentTypes
	 * @throws IOException
	 * @throws ValidationException
	 */
	public static void validateFileTypeAllowed(File file, EContentType... allowedContentTypes)
			throws IOException, ValidationException {
		validateFileTypeAllowed(TikaInputStream.get(file.toPath()), allowedContentTypes);
	}
	
	public static void validateFileTypeAllowed(InputStream fileStream, EContentType... allowedContentTypes)
			throws IOException, ValidationException {
		// Tika's detector needs mark and reset, which the BufferedInputStream supplies; both
		// streams are closed at the end, so a stream passed in is consumed and cannot be reused by
		// the caller.
		try (
			BufferedInputStream stream = new BufferedInputStream(fileStream);
			InputStream fileStreamCloseable = fileStream;) {
			Detector detector = new DefaultDetector(MimeTypes.getDefaultMimeTypes());
			MediaType contentType = detector.detect(stream, new Metadata());
			Boolean contentTypeAllowed = false;
			// The detected type is matched case-insensitively against each allowed EContentType;
			// if no allowed types are given, the check always fails and throws.
			for (EContentType type : allowedContentTypes) {
				if (contentType.toString().equalsIgnoreCase(type.getContentType())) {
					contentTypeAllowed = true;
					break;
				}
			}
			if (!contentTypeAllowed) {
				throw new ValidationException(
						"El formato del archivo no est&aacute; permitido. Por favor seleccione otro archivo.");
			}
		}
	}
	
	/**
	 * Valida el tipo de contenido del archivo
	 * @param file
	 * @param allowedContentTypes
	 * @throws IOException
	 * @throws ValidationException
	 */
	public static void validateFileTypeAllowed(MultipartFile file, EContentType... allowedContentTypes)
			throws IOException, ValidationException {
		validateFileTypeAllowed(file.getInputStream(), allowedContentTypes);
	}

	/**
	 * maxsize is in bytes and only a larger file fails, so a file exactly at the limit passes; the
	 * message shows the limit in whole kilobytes, e.g. 1,500,000 bytes shows as 1464 kb.
	 */
	public static void validateFileSize(MultipartFile file, Long maxsize) throws ValidationException {
		if (file.getSize() > maxsize) {
			throw new ValidationException("El tama&ntilde;o del archivo sobrepasa el m&aacute;ximo permitido("
					+ ((maxsize / 1024)) + " kb). Por favor seleccione otro archivo.");
		}
	}
	
	/**
	 * The temp CSV is returned to the caller and is removed only at JVM exit; a detected type
	 * other than XLS or XLSX falls to the default branch and yields an empty file.
	 */
	public static File excelToCsv(MultipartFile inputFile) throws IOException, ValidationException {
        MediaType fileMediaType = getFileMediaType(inputFile);
        EContentType fileContentType = EContentType.fromString(fileMediaType.toString());
        File outputFile = File.createTempFile("tmpCsvFile", ".csv");
        outputFile.deleteOnExit();
        try(PrintStream fos = new PrintStream(outputFile)){
	        switch(fileContentType) {
	        case XLS:
	            // Only FileNotFoundException is turned into a validation error here; other
	            // IOExceptions from reading the workbook propagate to the caller.
	            try {
	                POIFSFileSystem fs = new POIFSFileSystem(inputFile.getInputStream());
	                XLS2CSV xls2csv = new XLS2CSV(fs, fos, -1, 1);
	                
	                // Parse the workbook
	                xls2csv.process();
	            } catch (FileNotFoundException e) {
	            	logger.warn("Error al procesar el archivo");
	                throw new ValidationException("Disculpas, hubo un error al procesar el archivo");
	            }  
	            break;
	        case XLSX:	            
	            // Any failure while opening or converting the XLSX package becomes a
	            // ValidationException, and try-with-resources closes the package either way.
	            try (OPCPackage op = OPCPackage.open(inputFile.getInputStream());){
	            	// Process the workbook
	            	XLSX2CSV xlsx2csv = new XLSX2CSV(op, fos, -1);
	            	xlsx2csv.process();
	            }catch (Exception e) {
	            	logger.error("Error al procesar el archivo", e);
	                throw new ValidationException("Disculpas, hubo un error al procesar el archivo");
				}
	            
	            break;
			default:
				break;
	        }
        }
        return outputFile;
	}

	/**
	 * Builds the archive in memory: each file must be present and detected as PDF, PNG, JPG or
	 * JPEG, and maxSize, when given, is parsed as a byte count, so a non-numeric value throws
	 * NumberFormatException. The first invalid file aborts the whole call and no partial ZIP is
	 * returned.
	 */
	public static String generateZipFromFiles(String maxSize, MultipartFile... files) throws IOException, ValidationException {
		try (ByteArrayOutputStream os = new ByteArrayOutputStream()) {
			try (ZipOutputStream zos = new ZipOutputStream(os)) {
				for (MultipartFile file : files) {

					if (file == null) {
						throw new ValidationException("Archivo adjunto es requerido");
					}
					FileUtils.validateFileTypeAllowed(file, EContentType.PDF, EContentType.PNG, EContentType.JPG,
							EContentType.JPEG);

					if(maxSize != null) {
						FileUtils.validateFileSize(file, Long.parseLong(maxSize));
					}

					// Entries are named by the original file name, so two uploads with the same
					// name make ZipOutputStream reject the second one as a duplicate entry.
					ZipEntry zipEntry = new ZipEntry(file.getOriginalFilename());
					zipEntry.setSize(file.getBytes().length);
					zos.putNextEntry(zipEntry);
					// getBytes reads the upload again, independent of the stream that
					// validateFileTypeAllowed already consumed and closed.
					zos.write(file.getBytes());

					zos.closeEntry();
				}
			}
			// By this point the inner try has closed the ZipOutputStream, which writes the ZIP
			// central directory; encoding any earlier would give an incomplete archive.
			return encodeToBase64(new ByteArrayInputStream(os.toByteArray()));
		}
	}

	
	
}
