package com.fenbelor.yaguarete.util.file.converters;

import java.io.PrintStream;

import org.apache.poi.openxml4j.opc.OPCPackage;

/**
 * Writes every sheet of an XLSX workbook as CSV; the conversion is poi-examples' own.
 */
public class XLSX2CSV extends org.apache.poi.examples.xssf.eventusermodel.XLSX2CSV {

	public XLSX2CSV(OPCPackage pkg, PrintStream output, int minColumns) {
		super(pkg, output, minColumns);
	}
}
