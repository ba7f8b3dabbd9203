/*
 * Lists cascade kinds as bare constants; DELETE_ORPHAN and EVICT are marked deprecated.
 */
package br.com.quatano.h4a.orm.enumeration.validation;

public enum CascadeType {

	ALL, PERSIST, MERGE, REMOVE, REFRESH, DELETE, SAVE_UPDATE, REPLICATE, @Deprecated DELETE_ORPHAN , LOCK, @Deprecated EVICT,  DETACH;
	

}
