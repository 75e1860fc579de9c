/*
 * Contract for reading the list of branches; BranchServiceImpl requests the path constant below
 * and returns the deserialized list.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

/**
 * Retrieves information about branches defined in the application.
 */
public interface BranchService 	{

	public final static String BRANCH_OPERATION_PATH = "/info/branches";
	
	public List<Branch> getBranches() throws IntegrationException,ConnectionException, BackendErrorException;
}
