/*
 * Fetches the branch list by requesting BRANCH_OPERATION_PATH through the inherited HTTP client
 * and deserializing the reply into a BranchList, which is itself the returned list.
 */
package com.fenbelor.yaguarete.negocio;

import com.fenbelor.yaguarete.domain.branch.Branch;
import com.fenbelor.yaguarete.domain.branch.BranchList;
import com.fenbelor.yaguarete.exceptions.BackendErrorException;
import com.fenbelor.yaguarete.exceptions.ConnectionException;
import com.fenbelor.yaguarete.exceptions.IntegrationException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * Retrieves the list of Branch, cached in "branchesCache".
 */
@Service("branchService")
public class BranchServiceImpl extends AbstractYaguareteService implements
		BranchService {

	/**
	 * Named after this class, this logger hides the inherited "service" logger inside this class.
	 */
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Override
	@Cacheable("branchesCache")
	@SuppressWarnings("unchecked")
	public List<Branch> getBranches() throws IntegrationException,
			ConnectionException, BackendErrorException {

		BranchList branchList = new BranchList();

		String response = httpClient.getHTTPResponse(BRANCH_OPERATION_PATH);
		branchList = (BranchList) branchList.deserialize(response);

		logger.info("Fetched branches: " + branchList.size());
		return branchList;
	}
}
