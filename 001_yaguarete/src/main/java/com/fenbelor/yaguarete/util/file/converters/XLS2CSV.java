package com.fenbelor.yaguarete.util.file.converters;

import java.io.PrintStream;

import org.apache.poi.examples.hssf.eventusermodel.XLS2CSVmra;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Writes the first sheets of an XLS workbook as CSV; the conversion is poi-examples' own.
 */
public class XLS2CSV extends XLS2CSVmra {

	private final int sheets;
	private int sheetsSeen;

	/**
	 * @param sheets how many worksheets, from the first, are written
	 */
	public XLS2CSV(POIFSFileSystem fs, PrintStream output, int minColumns, int sheets) {
		super(fs, output, minColumns);
		this.sheets = sheets;
	}

	@Override
	public void processRecord(Record record) {
		if (record instanceof BOFRecord && ((BOFRecord) record).getType() == BOFRecord.TYPE_WORKSHEET) {
			sheetsSeen++;
		}
		if (sheetsSeen <= sheets) {
			super.processRecord(record);
		}
	}
}
