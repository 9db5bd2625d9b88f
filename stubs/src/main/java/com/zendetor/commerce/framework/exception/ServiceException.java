package com.zendetor.commerce.framework.exception;

/**
 * Stand-in for the maker's framework: the business exception the services throw.
 */
public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }
}
