/*
 * Memberless marker interface; PhotoProof is the implementer shown here.
 */
package com.talvomex.worker.domain.entity

interface PhotoProofRV
