/*
 * Serializable wrapper that carries a list of VipPkg entries as one response.
 */
package com.cyvolia.base.bean

import java.io.Serializable

data class VipPkgResp(val goods: List<VipPkg>) : Serializable
