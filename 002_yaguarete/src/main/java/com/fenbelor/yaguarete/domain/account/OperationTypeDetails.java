/*
 * Describes one operation type for XML exchange: name, concept, transaction type, operation code,
 * whether receipt generation is active, and an optional receipt download URI. The class-level
 * field default maps the unannotated fields too.
 */
package com.fenbelor.yaguarete.domain.account;

import com.fenbelor.yaguarete.domain.JAXBAspect;

import java.io.Serializable;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "operationTypeDetails")
@Default(DefaultType.FIELD)
public class OperationTypeDetails implements Serializable,JAXBAspect.JAXBInterface {

	private static final long serialVersionUID = 3793922016526580367L;

    /**
     * name, concept and receiptGenerationActive carry no annotation, so they follow the field
     * default's required setting rather than the optional flag on the others.
     */
    private String name;
    private String concept;
    @Element(required = false)
    private String transactionType;
    @Element(required = false)
    private String operationCode;    
    /**
     * Boxed Boolean, so callers must tell null apart from false before unboxing.
     */
    private Boolean receiptGenerationActive;

    /**
     * The URI is kept as plain text; nothing here validates or resolves it.
     */
    @Element(required=false)
    private String receiptDownloadURI;     

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getConcept() {
		return concept;
	}

	public void setConcept(String concept) {
		this.concept = concept;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public Boolean getReceiptGenerationActive() {
		return receiptGenerationActive;
	}

	public void setReceiptGenerationActive(Boolean receiptGenerationActive) {
		this.receiptGenerationActive = receiptGenerationActive;
	}

	public String getReceiptDownloadURI() {
		return receiptDownloadURI;
	}

	public void setReceiptDownloadURI(String receiptDownloadURI) {
		this.receiptDownloadURI = receiptDownloadURI;
	}
	
	
}
