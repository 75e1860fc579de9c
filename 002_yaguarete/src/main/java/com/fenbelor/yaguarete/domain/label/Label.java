package com.fenbelor.yaguarete.domain.label;

import com.fenbelor.yaguarete.domain.JAXBAspect;
import com.fenbelor.yaguarete.domain.common.BalanceSummary;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Root;

/**
 * Mapped by both JAXB and Simple XML under the same root name "label". XmlSeeAlso adds
 * BalanceSummary to the JAXB context built for this class.
 */
@XmlRootElement(name = "label")
@XmlSeeAlso({ BalanceSummary.class })
@Root(name = "label")
@Default(DefaultType.FIELD)
public class Label implements Serializable, JAXBAspect.JAXBInterface {
    
    private String disclaimerStepOne;
    private String labelLegalStepTwo;
    private String titleLegalStepTwo;
    
    // plazoMinimo and plazoMaximo are Short, so they cannot hold values above 32767. Like the
    // montos, they stay null unless set.
    private Short plazoMinimo;
    private Short plazoMaximo;
    private Long montoMinimoGS;
    private Long montoMinimoUSD;
    
    private String labelCanCab;
    private String labelCanPie;
    private String labelAltaPie;
    
    private String offerEnable;
    
    // Simple XML field defaults skip static fields, so this constant never appears in the XML.
    private static final long serialVersionUID = 1L;
    
    // Leaves every field null. JAXB needs a no-argument constructor to build instances when
    // reading.
    public Label() {
    }
    
    /**
     * Builds a label filled with default values.
     *
     * @param complete not used
     */
    public Label(final boolean complete) {
        // The flag is ignored, so true and false give the same defaults.
        this.disclaimerStepOne = "DisclaimerStepOne";
        this.labelLegalStepTwo = "LabelLegalStepTwo";
        this.titleLegalStepTwo = "TitleLegalStepTwo";
        
        // With these defaults, plazoMinimo 3 is below plazoMaximo 36.
        this.plazoMinimo = 3;
        this.plazoMaximo = 36;
        this.montoMinimoGS = 5000000L;
        this.montoMinimoUSD = 1000L;
        
        // Holds an HTML entity. When written as XML text, the "&" is escaped to "&amp;".
        this.labelCanCab = "Cancelaci&oacute;n anticipada";
        this.labelCanPie = "LabelCanPie";
        this.labelAltaPie = "LabelAltaPie";
        
        this.offerEnable = "S";
        
    }

	/**
	 * @return the plazoMinimo
	 */
	public Short getPlazoMinimo() {
		return this.plazoMinimo;
	}

	/**
	 * @param plazoMinimo the plazoMinimo to set
	 */
	public void setPlazoMinimo(Short plazoMinimo) {
		this.plazoMinimo = plazoMinimo;
	}

	/**
	 * @return the plazoMaximo
	 */
	public Short getPlazoMaximo() {
		return this.plazoMaximo;
	}

	/**
	 * @param plazoMaximo the plazoMaximo to set
	 */
	public void setPlazoMaximo(Short plazoMaximo) {
		this.plazoMaximo = plazoMaximo;
	}

	/**
	 * @return the montoMinimoGS
	 */
	public Long getMontoMinimoGS() {
		return this.montoMinimoGS;
	}

	/**
	 * @param montoMinimoGS the montoMinimoGS to set
	 */
	public void setMontoMinimoGS(Long montoMinimoGS) {
		this.montoMinimoGS = montoMinimoGS;
	}

	/**
	 * @return the montoMinimoUSD
	 */
	public Long getMontoMinimoUSD() {
		return this.montoMinimoUSD;
	}

	/**
	 * @param montoMinimoUSD the montoMinimoUSD to set
	 */
	public void setMontoMinimoUSD(Long montoMinimoUSD) {
		this.montoMinimoUSD = montoMinimoUSD;
	}

	/**
	 * @return the disclaimerStepOne
	 */
	public String getDisclaimerStepOne() {
		return this.disclaimerStepOne;
	}

	/**
	 * @param disclaimerStepOne the disclaimerStepOne to set
	 */
	public void setDisclaimerStepOne(String disclaimerStepOne) {
		this.disclaimerStepOne = disclaimerStepOne;
	}

	/**
	 * @return the labelLegalStepTwo
	 */
	public String getLabelLegalStepTwo() {
		return this.labelLegalStepTwo;
	}

	/**
	 * @param labelLegalStepTwo the labelLegalStepTwo to set
	 */
	public void setLabelLegalStepTwo(String labelLegalStepTwo) {
		this.labelLegalStepTwo = labelLegalStepTwo;
	}

	/**
	 * @return the titleLegalStepTwo
	 */
	public String getTitleLegalStepTwo() {
		return this.titleLegalStepTwo;
	}

	/**
	 * @param titleLegalStepTwo the titleLegalStepTwo to set
	 */
	public void setTitleLegalStepTwo(String titleLegalStepTwo) {
		this.titleLegalStepTwo = titleLegalStepTwo;
	}

	/**
	 * @return the labelCanCab
	 */
	public String getLabelCanCab() {
		return this.labelCanCab;
	}

	/**
	 * @param labelCanCab the labelCanCab to set
	 */
	public void setLabelCanCab(String labelCanCab) {
		this.labelCanCab = labelCanCab;
	}

	/**
	 * @return the labelCanPie
	 */
	public String getLabelCanPie() {
		return this.labelCanPie;
	}

	/**
	 * @param labelCanPie the labelCanPie to set
	 */
	public void setLabelCanPie(String labelCanPie) {
		this.labelCanPie = labelCanPie;
	}

	/**
	 * @return the labelAltaPie
	 */
	public String getLabelAltaPie() {
		return this.labelAltaPie;
	}

	/**
	 * @param labelAltaPie the labelAltaPie to set
	 */
	public void setLabelAltaPie(String labelAltaPie) {
		this.labelAltaPie = labelAltaPie;
	}

	/**
	 * @return the offerEnable
	 */
	public String getOfferEnable() {
		return this.offerEnable;
	}

	/**
	 * @param offerEnable the offerEnable to set
	 */
	public void setOfferEnable(String offerEnable) {
		this.offerEnable = offerEnable;
	}
}
