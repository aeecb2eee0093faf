package com.belritra.datacapture.core.source

/** Marks an object that wants to hear about the torch. */
interface TorchListener
