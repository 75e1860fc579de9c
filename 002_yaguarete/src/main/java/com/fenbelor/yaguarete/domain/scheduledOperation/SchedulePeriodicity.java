package com.fenbelor.yaguarete.domain.scheduledOperation;

/**
 * Describe los tipos de periodicidades que puede tener una operación programada.
 * <UL>
 * <LI>SINGLE: Una vez.
 * <LI>DAILY: Diaria.
 * <LI>WEEKLY: Semanal
 * <LI>BIWEEKLY: Quincenal
 * <LI>MONTHLY: Mensual
 * <LI>BIMONTHLY: Bimestral
 * <LI>QUARTERLY: Trimestral.
 * </UL>
 */
public enum SchedulePeriodicity {
    /**
     * Una vez.
     */
    SINGLE("U",    "Única"),
    /**
     * Diaria.
     */
    DAILY("D",     "Diaria"),
    /**
     * Semanal.
     */
    WEEKLY("S",    "Semanal"),
    /**
     * Quincenal.
     */
    BIWEEKLY("Q",  "Quincenal"),
    /**
     * Mensual.
     */
    MONTHLY("M",   "Mensual"),
    /**
     * Bimestral.
     */
    BIMONTHLY("B", "Bimestral"),
    /**
     * Trimestral.
     */
    QUARTERLY("T", "Trimestral");
    
    /**
     * Código de la periodicidad en el core bancario.
     */
    private String coreBankingCode;
    /**
     * Descripción del código de la periodicidad.
     */
    private String description;
    
    /**
     * Constructor.
     * @param externalCode Código de la periodicidad.
     * @param description  Descripción de la periodicidad.
     */
    SchedulePeriodicity(final String externalCode, final String description){
    	// Codes must stay unique across constants, because getFromCode returns the first match in
    	// declaration order.
    	this.coreBankingCode = externalCode;
    	this.description     = description;
    }
    
    /**
     * Devuelve el código en el core banking.
     * @return Código de la periodicidad en el core banking.
     */
    public String getCoreBankingCode(){
    	return this.coreBankingCode;
    }
    
    /**
     * Devuelve la descripción.
     * @return Descripción de la periodicidad.
     */
    public String getDescription(){
    	return this.description;
    }
    
    /**
     * Busca el enum con el código del coreBanking como parámetro de búsqueda.
     * @param  code Codigo del coreBanking.
     * @return Enum con el código del coreBanking pasado como parámetro. 
     *                <code>null</code> en caso de no encontrarlo.
     */
    public static SchedulePeriodicity getFromCode(final String code){
    	// Linear scan over the seven constants. Matching ignores case, so "m" and "M" both give
    	// MONTHLY.
    	for(SchedulePeriodicity s : SchedulePeriodicity.values()){
    		// A null code never matches, since equalsIgnoreCase returns false for null, so it
    		// reaches the null return.
    		if(s.getCoreBankingCode().equalsIgnoreCase(code)){
    			return s;
    		}
    	}
    	// Unknown or null codes give null rather than an exception. Callers must check the result
    	// before dereferencing it.
    	return null;
    }
}
